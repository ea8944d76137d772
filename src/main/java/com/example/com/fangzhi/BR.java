/*
 * Holds a single int constant, _all, set to zero.
 */
package com.example.com.fangzhi;

public class BR {
  public static final int _all = 0;
}
