package PribeFen;

/** The user's object that an {@link EngineSession} reports to. */

public interface EngineListener extends EngineCallback
{
}
