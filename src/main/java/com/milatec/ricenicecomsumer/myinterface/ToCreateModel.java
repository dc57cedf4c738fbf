/*
 * Declares an empty public class with no fields or methods, only its default constructor.
 */
package com.milatec.ricenicecomsumer.myinterface;

public class ToCreateModel {
}
