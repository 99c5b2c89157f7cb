package PribeFen;

/**
 * <p>This class provides a sessioned synchronous interface to the engine.
 * It provides a simpler interface to the Engine class to make it easier
 * to quickly integrate the engine into an application.</p>
 *
 * <p>An <code>EngineSession</code> object encapsulates a single engine call
 * session. It includes constructors optionally taking in an
 * {@link EngineListener} and an object used for callbacks. If a listener
 * is provided, it has its methods called when messages from the engine
 * arrive.</p>
 *
 * @see PribeFen.Engine
 *
 */

public class EngineSession implements EngineCallback
{
  private Engine engine;                        // engine used for session
  private EngineListener listener;              // optional callback for user

  /**
   * Default constructor, creating an EngineSession object with no listener.
   */

  public EngineSession()
  {
    this(null);
  }


  /**
   * This constructor creates an EngineSession object with an optional listener.
   *
   * @param engList   optional Java interface for user object to get callbacks.
   *                  May be set to null if no callback service is needed
   */

  public EngineSession(EngineListener engList)
  {
    this(engList, null);
  }


  /**
   * This constructor creates an EngineSession object with an optional listener
   * and an optional object used for callbacks
   * (effectively <code>instobj</code> from {@link Engine} constructor).
   *
   * @param engList   optional Java interface for user object to get callbacks.
   *                  May be set to null if no callback service is needed
   * @param engObj    an <b>optional</b> user specified object for
   *                  Engine callbacks to be called on. May be <code>null</code>,
   *                  in which case this session is used.
   *
   */

  public EngineSession(EngineListener engList, Object engObj)
  {
    engine = null;
    listener = engList;

    try {
      // Engine messages come back through this session's callback methods. Without a
      // caller-supplied object, this session is also the object that Engine callbacks are called
      // on.
      engine = new Engine(this, engObj != null ? engObj : this);
      // marks the engine as being configured while the settings below are applied
      engine.configuring = true;
      engine.setInteractive(false);
      engine.setPrompt("");
      engine.setMessageLevel(3);
      engine.setTraceLevel(0);
      engine.setDatabaseName ("");
      engine.setCurrentDirectory ("");
      engine.setSessioned(true);
      engine.setOutputPrefix("");
      engine.setCallbacksEnabled(true);
    } catch (EngineException ee) {
      throw new EngineRuntimeException(ee);
    }
    engine.configuring = false;
  }

  /**
   * Process the request string by calling <code>Engine.engCall()</code>.
   */

  public String process(String request)
  {
    try {
      return engine.engCall(request);
    } catch (EngineException ee) {
      // The checked EngineException is wrapped in an unchecked one, so callers of process need not
      // declare it. The original is kept as the cause.
      throw new EngineRuntimeException(ee);
    }
  }


  /**
   * Internal interface between Engine object and EngineSession
   * object; forwarded to the listener, if any.
   */

  @Override
  public void onFlags(int flagV, boolean flags[])
  {
    // The listener is optional. When it is null, flag updates are silently dropped, and the same
    // applies to the other callbacks below.
    if (listener != null) {
      listener.onFlags(flagV, flags);
    }
  }

  /**
   * Internal interface between Engine object and EngineSession
   * object; forwarded to the listener, if any.
   */

  @Override
  public void onCode (int resultCode)
  {
    if (listener != null) {
      listener.onCode(resultCode);
    }
  }


  /**
   * Internal interface between Engine object and EngineSession
   * object; forwarded to the listener, if any.
   */

  @Override
  public void onMessage(String msgid, int msglevel, int msgcode, String msgtext, boolean lastInGroup[])
  {
    if (listener != null) {
      listener.onMessage(msgid, msglevel, msgcode, msgtext, lastInGroup);
    }
  }


  /**
   * Internal interface between Engine object and EngineSession
   * object; forwarded to the listener, if any.
   */

  @Override
  public void onNames(String names[], boolean lastSet[])
  {
    if (listener != null) {
      listener.onNames(names, lastSet);
    }
  }


  /**
   * Internal interface between Engine object and EngineSession
   * object; forwarded to the listener, if any.
   */

  @Override
  public void onBlock(byte elements[], String columnName, long rowOffset, int blockSize)
  {
    if (listener != null) {
      // The block arguments are passed through unchanged; this session does not copy or check the
      // element array.
      listener.onBlock(elements, columnName, rowOffset, blockSize);
    }
  }

}
