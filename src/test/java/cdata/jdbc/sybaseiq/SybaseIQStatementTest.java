/*
 * Tests SybaseIQStatement over a tfc-wrapped H2 in-memory connection. The tests cover update
 * counts, the connection and statement it reports as owners, failures, and the type of the result
 * sets it returns.
 */
package cdata.jdbc.sybaseiq;

import static org.junit.Assert.*;

import PribeFen.tfc;
import java.sql.*;
import org.junit.Test;

public class SybaseIQStatementTest {
  private final tfc connection;
  private final Statement statement;

  public SybaseIQStatementTest() throws SQLException {
    connection = new tfc(DriverManager.getConnection("jdbc:h2:mem:"));
    // The scroll-insensitive type is what lets the test below call last and previous.
    statement = new SybaseIQStatement(connection, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY, 1);
  }

  @Test
  public void statementRunsSql() throws SQLException {
    // DDL returns an update count of 0.
    assertEquals(0, statement.executeUpdate("CREATE TABLE t(id INT)"));
    assertSame(connection, statement.getConnection());
    assertThrows(SQLException.class, () -> statement.execute("TABLE missing"));
  }

  @Test
  public void resultsAreSybaseIQResultSets() throws SQLException {
    ResultSet rs = statement.executeQuery("SELECT X id, 'r' || X name FROM SYSTEM_RANGE(1, 3)");
    assertTrue(rs instanceof SybaseIQSPResultSet);
    assertSame(statement, rs.getStatement());
    // SYSTEM_RANGE(1, 3) gives X from 1 to 3; last goes to row 3 and previous to row 2, so the
    // test expects 2 and r2.
    assertTrue(rs.last() && rs.previous());
    assertEquals(2, rs.getInt(1));
    assertEquals("r2", rs.getString("NAME"));
    statement.execute("VALUES 1");
    // A result reached through execute and getResultSet is expected to have the same type as one
    // from executeQuery.
    assertTrue(statement.getResultSet() instanceof SybaseIQSPResultSet);
  }
}
