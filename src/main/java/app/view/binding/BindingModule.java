package app.view.binding;

import caching.Cache;
import callbacks.Renderer;
import logging.Logger;
import profiles.Profile;

import java.util.List;
import java.util.Map;

/**
 * A div view's configuration, read value by value through FlagValueProvider. settings, values, cache, items,
 * primary, first and holder must be set before the graph reads them.
 */
public final class BindingModule {
    /**
     * All fields start null and nothing here checks them.
     */
    public Settings settings;
    public Map values;
    public CustomViewAdapter ratio;
    public Cache cache;
    public List items;
    public Renderer primary;
    public Logger first;
    public Profile holder;
    /**
     * Each boxed flag starts at false rather than null.
     */
    public Boolean flag2 = false, flag17 = false, flag18 = false, flag19 = false, flag20 = false, flag21 = false,
            flag22 = false, flag23 = false, flag24 = false, flag25 = false, flag26 = false, defaultFlag = false;
}
