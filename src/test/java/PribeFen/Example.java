/*
 * Runs the same three requests through an EngineSession and a SybaseIQStatement, prints the
 * session's output and reports, and then reads the statement's last result.
 */
package PribeFen;

import cdata.jdbc.sybaseiq.SybaseIQStatement;
import java.sql.*;

/** Runs requests through an EngineSession and a SybaseIQStatement. */
public class Example {
  public static void main(String[] args) throws Exception {
    var listener = new EngineSessionTest.Recorder();
    EngineSession session = new EngineSession(listener);
    // 1003, 1007 and 1 are the JDBC constants for forward-only, read-only and holding cursors over
    // commit; this statement uses its own in-memory database.
    var statement = new SybaseIQStatement(new tfc(DriverManager.getConnection("jdbc:h2:mem:")), 1003, 1007, 1);
    for (String request : new String[] {"CREATE TABLE t(id INT, name VARCHAR)", "INSERT INTO t VALUES (1, 'one')", "TABLE t"}) {
      System.out.print(session.process(request));
      statement.execute(request);
    }
    System.out.println(listener);
    // After TABLE t, the statement's current result set holds that query's rows.
    for (ResultSet rows = statement.getResultSet(); rows.next(); )
      System.out.println(rows.getInt("ID") + "\t" + rows.getString("NAME"));
  }
}
