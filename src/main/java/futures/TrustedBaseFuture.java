package futures;

/**
 * A future of this project, whose stored failure may be read directly.
 */
public class TrustedBaseFuture extends BaseFuture {
}
