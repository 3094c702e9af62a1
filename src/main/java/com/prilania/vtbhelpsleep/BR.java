/*
 * Holds the integer ids of the two data binding variable names.
 */
package com.prilania.vtbhelpsleep;

public class BR {
    public static final int _all = 0;
    public static final int onClickListener = 1;
}
