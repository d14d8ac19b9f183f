// Stand-in for an ad SDK's event listener marker interface (no members are called).
package listeners;

public interface EventListener {
}
