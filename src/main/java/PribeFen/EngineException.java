/*
 * A checked exception that wraps the failure of an Engine call.
 */
package PribeFen;

/** Thrown when an {@link Engine} call fails. */

public class EngineException extends Exception
{
  public EngineException(Throwable cause)
  {
    super(cause);
  }
}
