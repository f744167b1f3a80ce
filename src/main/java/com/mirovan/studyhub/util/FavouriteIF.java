/*
 * Callback interface whose one method takes a course ID and a document ID and returns nothing.
 */
package com.mirovan.studyhub.util;

public interface FavouriteIF {

    void isFavourite(String courseID,String documentID);

}
