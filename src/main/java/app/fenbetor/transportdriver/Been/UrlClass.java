/*
 * Supplies the fixed server base address; callers append '/' and a relative path.
 */
package app.fenbetor.transportdriver.Been;

public class UrlClass {
    public String url(){
        return "http://app-server.example/backend";
    }
}
