/*
 * Concrete service component whose service injection hook is empty.
 */
package app.di;

public final class ServiceComponent extends ServiceComponentBase {

    @Override
    public void onEvent() {
    }
}
