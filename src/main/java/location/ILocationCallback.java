package location;

import android.os.IInterface;

/** The binder interface location results and availability arrive through. */
public interface ILocationCallback extends IInterface {
}
