/*
 * Empty binder interface for request callbacks; implementers supply only IInterface's asBinder.
 */
package location;

import android.os.IInterface;

public interface IRequestCallback extends IInterface {}
