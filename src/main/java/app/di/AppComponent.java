/*
 * Root component: it makes retained-activity and service builders that each hold a reference back
 * to it, and its inject step does nothing.
 */
package app.di;

import builder.RetainedComponentBuilder;

public final class AppComponent extends AppComponentBase {
    public final AppComponent self = this;

    @Override
    public RetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(self);
    }

    @Override
    public void inject() {
    }

    @Override
    public ComponentHolder serviceComponentBuilder() {
        return new ComponentHolder(self);
    }
}
