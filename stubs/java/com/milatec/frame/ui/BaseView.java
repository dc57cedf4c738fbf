// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// the marker interface that every MVP view contract of the app extends. It declares nothing.
package com.milatec.frame.ui;

public interface BaseView {
}
