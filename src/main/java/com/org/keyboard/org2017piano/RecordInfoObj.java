/*
 * Holds a time value with an array of tunes, printable as one bracketed string.
 */
package com.org.keyboard.org2017piano;

import java.util.Arrays;

public class RecordInfoObj {

    public long time;
    public Integer[] tunes;

    @Override
    public String toString() {
        return "[time=" + time + ", tunes=" + Arrays.toString(tunes) + "]";
    }
}
