/*
 * Checks the text that EngineSession.process returns, and the order and content of the reports its
 * listener receives, for a query, an update and a failing statement.
 */
package PribeFen;

import static org.junit.Assert.*;

import java.sql.SQLException;
import java.util.*;
import org.junit.Test;

public class EngineSessionTest
{
  /** Keeps each report as text. */
  static class Recorder extends ArrayList<String> implements EngineListener
  {
    public void onFlags(int flagV, boolean flags[]) { add(flagV + Arrays.toString(flags)); }
    public void onCode(int resultCode) { add("code" + resultCode); }
    public void onMessage(String msgid, int msglevel, int msgcode, String msgtext, boolean lastInGroup[]) { add(msgid + msglevel + msgcode + lastInGroup[0]); }
    public void onNames(String names[], boolean lastSet[]) { add(Arrays.toString(names) + lastSet[0]); }
    public void onBlock(byte elements[], String columnName, long rowOffset, int blockSize) { add(columnName + rowOffset + blockSize + new String(elements)); }
  }

  @Test
  public void processReturnsOutputAndReports()
  {
    Recorder listener = new Recorder(), object = new Recorder();
    EngineSession session = new EngineSession(listener);
    session.process("CREATE TABLE t(a VARCHAR, b INT)");
    assertEquals("2\n", session.process("INSERT INTO t VALUES ('x', 1), ('y', NULL)"));
    listener.clear();
    assertEquals("x\t1\ny\tnull\n", session.process("TABLE t"));
    // Expected order: names, one block per column (label, offset 0, size 2, values), flags 1
    // [true, false], then code 0.
    assertEquals(List.of("[A, B]true", "A02x\0y\0", "B021\0null\0", "1[true, false]", "code0"), listener);
    new EngineSession(listener, object).process("VALUES 1");
    assertEquals(5, listener.size());
    // The listener stays at 5 entries, so the reports go only to the second argument: names, one
    // block, flags and code.
    assertEquals(4, object.size());

    listener.clear();
    EngineRuntimeException e = assertThrows(EngineRuntimeException.class, () -> session.process("TABLE missing"));
    SQLException cause = (SQLException) e.getCause().getCause();
    int code = cause.getErrorCode();
    // The SQLException is expected two causes deep, and the failure gives a level 1 message
    // flagged last, flags 2 [false, true], and its code.
    assertEquals(List.of(cause.getSQLState() + 1 + code + true, "2[false, true]", "code" + code), listener);
  }
}
