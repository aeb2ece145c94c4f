package org.commonmark.text;

/**
 * A matcher for characters.
 */
public interface CharMatcher {

}
