// Stand-in for an internal class of the Yandex Mobile Ads SDK: the shared scope its div storage is opened in.
package com.yandex.mobile.ads.impl;

public final class G3_2 {
}
