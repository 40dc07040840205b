package net.ddroid.render.face.model;

/**
 * Stand-in for the watch-face framework's image model: the drawables for colour and gray mode, the
 * point of the image that sits on the element's point, and the scale.
 */
public class ImageModel {
    public int centerX;
    public int centerY;
    public int colorResId;
    public int grayResId;
    public float scale = 1;
}
