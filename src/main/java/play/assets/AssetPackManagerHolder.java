/*
 * Lazily creates and caches one shared y0_2 built on the application context, and serializes
 * creation and reads by locking the shared holder instance.
 */
package play.assets;

import android.content.Context;

import com.google.android.play.core.assetpacks.y0_2;

public final class AssetPackManagerHolder {

    public static final AssetPackManagerHolder instance = new AssetPackManagerHolder();

    public y0_2 assetPacks = null;

    public static y0_2 getAssetPackManager(Context context) {
        AssetPackManagerHolder holder = AssetPackManagerHolder.instance;
        synchronized (holder) {
            y0_2 assetPacks = holder.assetPacks;
            if (assetPacks == null) {
                // Falls back to the given context when getApplicationContext returns null.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                y0_2 pack = new y0_2(appContext);
                holder.assetPacks = pack;
            }
            return holder.assetPacks;
        }
    }
}
