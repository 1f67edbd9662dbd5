// Stand-in for the Play asset delivery pack folder of an app: assetpacks under the app's files folder.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.io.File;

public final class J_2 {
    public final File a;

    public J_2(Object context) {
        this.a = new File(((Context) context).getFilesDir(), "assetpacks");
    }
}
