package com.yandex.mobile.ads.impl;

public interface bo {
    void accept(Object value);
}
