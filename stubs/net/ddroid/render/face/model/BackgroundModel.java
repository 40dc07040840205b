package net.ddroid.render.face.model;

/**
 * Stand-in for the watch-face framework's background model: an image whose top-left corner sits on
 * the face's, at its own size.
 */
public class BackgroundModel extends ImageModel {
}
