package net.ddroid.render.face.element.text;

/**
 * Stand-in for the watch-face framework's colour scheme (#AARRGGBB): colour mode draws with the
 * color pair, gray mode with the gray pair.
 */
public class ColorScheme {
    public String colorText;
    public String colorShadow;
    public String grayText;
    public String grayShadow;
}
