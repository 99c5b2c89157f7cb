/*
 * An unchecked exception whose cause is always an EngineException.
 */
package PribeFen;

/** Unchecked, keeping its {@link EngineException} as the cause. */

public class EngineRuntimeException extends RuntimeException
{
  public EngineRuntimeException(EngineException cause)
  {
    super(cause);
  }
}
