/*
 * Plugs a custom view type into binding: it creates, binds and releases a View from BindingData,
 * and preload takes a StateCallback and returns a PreloadResult.
 */
package app.view.binding;

import android.view.View;

import app.json.fields.BindingData;
import views.ActionHolder;

public interface CustomViewAdapter {
   void release(View view, BindingData data);

   PreloadResult preload(BindingData data, StateCallback callback);

   View createView(BindingData data, ActionHolder divView);

   void bindView(View view, BindingData data, ActionHolder divView);

   boolean isCustomTypeSupported(String type);
}
