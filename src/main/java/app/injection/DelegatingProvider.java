/*
 * Forwards get() to the delegate field. Calling it before that field is assigned throws
 * IllegalStateException.
 */
package app.injection;

import providers.ValueProvider;

public final class DelegatingProvider implements ValueProvider {
    public ValueProvider delegate;
    @Override
    public final Object get(){
        ValueProvider delegate = this.delegate;
        if(delegate == null){
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
