// Stand-in for SVGAPlayer-Android 2.x (not served): what the stand-in parser reads of a movie, its
// view box, frame rate and frame count (no sprites or images).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final int fps;
    private final int frames;
    final double width;
    final double height;

    SVGAVideoEntity(int fps, int frames, double width, double height) {
        this.fps = fps > 0 ? fps : 20;
        this.frames = frames > 0 ? frames : 1;
        this.width = width;
        this.height = height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
