/*
 * Implementers supply the number through getNumber; keeping numbers distinct is up to them.
 */
package json;

/**
 * An enum that is written to JSON as its number instead of its name.
 */
public interface NumberedEnum {
  int getNumber();
}
