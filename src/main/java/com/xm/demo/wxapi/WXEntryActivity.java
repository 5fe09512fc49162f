/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.xm.demo.wxapi;

public class WXEntryActivity {

}
