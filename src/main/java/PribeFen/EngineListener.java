package PribeFen;

/** The user's object that an {@link EngineSession} forwards the reports to. */

public interface EngineListener extends EngineCallback
{
}
