/*
 * A jOOQ DefaultStatement over a statement created on the delegate of a tfc connection. Every
 * result set it hands out is wrapped in an eib and built by resultSet.
 */
package PribeFen;

import java.sql.ResultSet;
import java.sql.SQLException;
import org.jooq.tools.jdbc.DefaultStatement;

/** A statement handing each result out through {@link #resultSet}. */
public class dgc extends DefaultStatement {
  public dgc(tfc connection, int kind, int type, int concurrency, int holdability) throws SQLException {
    super(connection.getDelegate().createStatement(type, concurrency, holdability), connection);
  }

  @Override
  public ResultSet executeQuery(String sql) throws SQLException {
    // The query result is wrapped in the same way that getResultSet wraps its result.
    return resultSet(new eib(getDelegate().executeQuery(sql), this), (tfc) getConnection());
  }

  @Override
  public ResultSet getResultSet() throws SQLException {
    ResultSet rows = getDelegate().getResultSet();
    // After an update there is no result set, so the method returns null instead of building a
    // wrapper.
    return rows == null ? null : resultSet(new eib(rows, this), (tfc) getConnection());
  }

  /**
   * Subclasses can override this to build their own cgc subtype.
   */
  protected cgc resultSet(eib line, tfc connection) throws SQLException {
    return new cgc(line, connection);
  }
}
