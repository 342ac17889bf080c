/*
 * Reads a text file from the app's bundled assets into one String, decoding it with the platform's
 * default charset.
 */
package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetTextReader
{
    public String readAsset(Context context, String fileName) {
        StringBuilder buf = new StringBuilder();
        try {
            AssetManager mgr = context.getAssets();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(mgr.open(fileName)));
            try {
                // readLine drops line terminators, so lines are joined with no separator; an asset
                // holding "a", newline, "b" yields "ab".
                for (String line; (line = in.readLine()) != null; ) {
                    buf.append(line);
                }
            } finally {
                in.close();
            }

        } catch (IOException e) {
            // On a missing asset or read error the trace is printed and whatever was read so far
            // is returned, possibly an empty string.
            e.printStackTrace();
        }

         return buf.toString();
    }
}
