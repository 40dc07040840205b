package net.ddroid.render.builder.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the watch-face framework's face builder. The runtime creates the builder, hands it
 * the Context and the screen size by init, calls createFaces, and draws the faces it keeps.
 */
public abstract class FaceBuilder {
    protected int width;
    protected int height;
    protected float scale = 1;
    private Context context;
    private List faces = new ArrayList();

    public void init(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public Context getContext() {
        return context;
    }

    protected void setFaces(List faces) {
        this.faces = faces;
    }

    public List getFaces() {
        return faces;
    }

    public abstract List createFaces();

    public abstract List getTemplates();
}
