package app.injection;

import app.inject.Provider;

public final class DelegatingProvider implements Provider {
    public Provider delegate;
    @Override
    public final Object get(){
        Provider delegate = this.delegate;
        // delegate must be set before get is called, or IllegalStateException is thrown.
        if(delegate == null){
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
