/*
 * Declares an empty public class with no fields or methods.
 */
package org.main;

public class mixin {}
