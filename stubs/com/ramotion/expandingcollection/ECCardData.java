package com.ramotion.expandingcollection;

import java.util.List;

/**
 * Stand-in for the card type of the expanding-collection library, which no registry here serves:
 * only the members that this app calls. A card has a heading background and a list of rows.
 */
public interface ECCardData<T> {

    Integer getHeadBackgroundResource();

    List<T> getListItems();
}
