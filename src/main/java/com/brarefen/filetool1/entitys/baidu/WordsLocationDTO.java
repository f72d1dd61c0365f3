/*
 * Holds a rectangle as integer left, top, width and height.
 */
package com.brarefen.filetool1.entitys.baidu;

public class WordsLocationDTO {

    private int left;
    private int top;
    private int width;
    private int height;
}
