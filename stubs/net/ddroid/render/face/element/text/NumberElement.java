package net.ddroid.render.face.element.text;

/**
 * Stand-in for the watch-face framework's number element: a text element that shows a number.
 */
public class NumberElement extends TextElement {
}
