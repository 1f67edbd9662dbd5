// Stand-in for the Play asset delivery pack storage: one folder per pack under root, and in it one
// folder per app version the pack was installed for.
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class s_2 {
    public final y0_2 b;
    public final File root;

    public s_2(y0_2 b, File root) {
        this.b = b;
        this.root = root;
    }

    /** The pack folders. */
    public List<File> e() {
        ArrayList<File> packs = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    packs.add(file);
                }
            }
        }
        return packs;
    }

    /** The highest app version a pack folder holds, -1 when none. */
    public static int b(File pack, boolean unused) {
        int version = -1;
        File[] files = pack.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    version = Math.max(version, Integer.parseInt(file.getName()));
                } catch (NumberFormatException ignored) {
                    // not a version folder
                }
            }
        }
        return version;
    }

    /** Deletes a file or folder with all it holds. */
    public static void g(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                g(child);
            }
        }
        file.delete();
    }
}
