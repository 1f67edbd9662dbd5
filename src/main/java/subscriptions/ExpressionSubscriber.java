package subscriptions;

import common.Disposable;

/** Something that holds expression subscriptions and closes them when it is unbound. */
public interface ExpressionSubscriber {
    void unbind();

    void bindSubscription(Disposable subscription);

    void release();
}
