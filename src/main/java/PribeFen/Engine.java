/*
 * Runs one SQL request per engCall on an H2 database, in memory or from a file, and returns the
 * rows or the update count as text. The setters fill the state that engCall reads, so they must
 * run before it. When sessioned, the first connection is kept for later calls. When callbacks are
 * enabled, query, messages and the finally block report names, column blocks, messages, flags and
 * a code.
 */
package PribeFen;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.sql.*;

/** Runs each request as one SQL statement on an H2 database and reports it. */

public class Engine
{
  public boolean configuring;
  private final EngineCallback callback;
  private Connection session;
  private boolean interactive, sessioned, callbacksEnabled;
  private String prompt, databaseName, currentDirectory, outputPrefix;
  private int messageLevel, traceLevel;

  public Engine(EngineCallback callback, Object instobj)
  {
    // The instobj argument is used when it implements EngineCallback; otherwise the callback
    // parameter is.
    this.callback = instobj instanceof EngineCallback ? (EngineCallback) instobj : callback;
  }

  public void setInteractive(boolean v) throws EngineException { interactive = v; }
  public void setPrompt(String v) throws EngineException { prompt = v; }
  public void setMessageLevel(int v) throws EngineException { messageLevel = v; }
  public void setTraceLevel(int v) throws EngineException { traceLevel = v; }
  public void setDatabaseName(String v) throws EngineException { databaseName = v; }
  public void setCurrentDirectory(String v) throws EngineException { currentDirectory = v; }
  public void setSessioned(boolean v) throws EngineException { sessioned = v; }
  public void setOutputPrefix(String v) throws EngineException { outputPrefix = v; }
  public void setCallbacksEnabled(boolean v) throws EngineException { callbacksEnabled = v; }

  /** Runs the request; returns a line per row, or the update count. */

  public String engCall(String request) throws EngineException
  {
    if (traceLevel > 0)
      System.err.println(request);
    StringBuilder out = new StringBuilder();
    boolean rows = false, failed = true;
    int code = 0;
    try {
      // An empty databaseName gives the URL jdbc:h2:mem:; any other name gives the absolute path
      // of databaseName under currentDirectory.
      Connection conn = session != null ? session : DriverManager.getConnection("jdbc:h2:"
          + (databaseName.isEmpty() ? "mem:" : Paths.get(currentDirectory, databaseName).toAbsolutePath()));
      if (sessioned)
        session = conn;
      // own is null when sessioned, and try-with-resources skips null resources, so only a
      // connection opened for this call is closed; the statement is always closed.
      try (Connection own = sessioned ? null : conn; Statement st = conn.createStatement()) {
        rows = st.execute(request);
        if (rows)
          query(st.getResultSet(), out);
        else
          out.append(outputPrefix).append(st.getUpdateCount()).append('\n');
        messages(st.getWarnings(), 2);
      }
      // This line runs only when execution and reporting both succeed, so any exception leaves
      // failed true for the flags.
      failed = false;
    } catch (SQLException e) {
      messages(e, 1);
      code = e.getErrorCode();
      throw new EngineException(e);
    } finally {
      if (callbacksEnabled) {
        // The flag value is 1 for rows plus 2 for failure, so a successful query gives 1 and a
        // failed statement gives 2.
        callback.onFlags((rows ? 1 : 0) + (failed ? 2 : 0), new boolean[] {rows, failed});
        callback.onCode(code);
      }
    }
    return interactive ? out + prompt : out.toString();
  }

  private void query(ResultSet rs, StringBuilder out) throws SQLException
  {
    int n = rs.getMetaData().getColumnCount(), count = 0;
    String names[] = new String[n];
    StringBuilder blocks[] = new StringBuilder[n];
    for (int i = 0; i < n; i++) {
      names[i] = rs.getMetaData().getColumnLabel(i + 1);
      blocks[i] = new StringBuilder();
    }
    // Each row becomes one prefixed, tab-separated line, and a SQL NULL prints as null; count ends
    // as the row total.
    for (; rs.next(); count++) {
      out.append(outputPrefix);
      for (int i = 0; i < n; i++) {
        String value = rs.getString(i + 1);
        out.append(i > 0 ? "\t" : "").append(value);
        // Each value ends with a NUL, so rows x and y give the block x\0y\0.
        blocks[i].append(value).append('\0');
      }
      out.append('\n');
    }
    if (callbacksEnabled) {
      callback.onNames(names, new boolean[] {true});
      for (int i = 0; i < n; i++)
        callback.onBlock(blocks[i].toString().getBytes(StandardCharsets.UTF_8), names[i], 0, count);
    }
  }

  private void messages(SQLException e, int level)
  {
    // Walks the chain from e while level is at most messageLevel; errors use level 1 and warnings
    // level 2, and only the last entry is flagged true.
    for (; e != null && callbacksEnabled && level <= messageLevel; e = e.getNextException())
      callback.onMessage(e.getSQLState(), level, e.getErrorCode(), e.getMessage(),
          new boolean[] {e.getNextException() == null});
  }
}
