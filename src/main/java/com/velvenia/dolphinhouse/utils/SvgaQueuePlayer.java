/*
 * Plays SVGA animations from assets one after another, first in first out, on a single
 * SVGAImageView. pendingFiles is the queue, and its head is the file being decoded or played.
 * enqueue starts playback only when the queue was empty; otherwise the onFinished callback removes
 * the head and decodes the next file. A decode error drops the head and moves on. start() must run
 * before enqueue, because start() creates the parser and the list.
 */
package com.velvenia.dolphinhouse.utils;

import android.content.Context;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;

/**
 * SVGA队列播放器
 */
public class SvgaQueuePlayer {
    private SVGAImageView imageView;
    private Context context;
    private SVGAParser parser;
    /**
     * Index 0 is the file currently being decoded or played.
     */
    private ArrayList<String> pendingFiles;

    public SvgaQueuePlayer(Context context, SVGAImageView svgaImageView) {
        this.context = context;
        this.imageView = svgaImageView;
    }

    /**
     * Calling start again replaces the list and drops every queued name.
     */
    public void start() {
        parser = new SVGAParser(context);
        pendingFiles = new ArrayList();
        imageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                if (pendingFiles == null || pendingFiles.size() <= 0) {
                    stopWhenDone();
                    return;
                }
                // Removes the file that just finished, so that the next file becomes the head.
                pendingFiles.remove(0);
                if (pendingFiles == null || pendingFiles.size() <= 0) {
                    stopWhenDone();
                    return;
                }
                try {
                    playNext();
                } catch (Exception e) {
                }
            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

                // stopWhenDone stops only when the queue is empty, and the playing file is still
                // at the head here.
                stopWhenDone();
            }
        });
    }

    /**
     * 队列式播放，先进先出
     *
     * @param assets_name
     */
    public void enqueue(String assets_name) {
        // Example: "gift" is queued as "gift.svga". A queue size other than 1 means an earlier
        // file is still ahead, and onFinished will reach this one later.
        pendingFiles.add(pendingFiles.size(), assets_name + ".svga");
        if (pendingFiles.size() != 1) return;
        playNext();
    }

    private void stopWhenDone() {
        // Stops only when an animation is running and nothing is left to play.
        if (imageView.isAnimating() && pendingFiles.size() == 0) {
            imageView.stopAnimation();
        }
    }

    private void playNext() {
        if (pendingFiles.size() <= 0) {
            stopWhenDone();
            return;
        }

        try {
            // Decodes the head file with a callback. On success the drawable replaces the view's
            // image and the animation starts.
            parser.decodeFromAssets(pendingFiles.get(0), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();
                }

                @Override
                public void onError() {
                    // A failed file is removed and the next one is tried, so a run of bad files is
                    // skipped until one decodes or the queue empties.
                    if (pendingFiles.size() > 0) {
                        pendingFiles.remove(0);
                        playNext();
                    } else {
                        stopWhenDone();
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
