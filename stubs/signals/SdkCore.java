// Stand-in for Google Mobile Ads internals: the SDK core loaded for signal collection.
package signals;

public final class SdkCore {
}
