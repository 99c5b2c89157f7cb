/*
 * A jOOQ DefaultResultSet over an eib's rows, which reports the eib's statement as its owner.
 */
package PribeFen;

import java.sql.SQLException;
import org.jooq.tools.jdbc.DefaultResultSet;

/** A result set over the rows of one line. */
public class cgc extends DefaultResultSet {
  public cgc(eib line, tfc connection) throws SQLException {
    super(line.rows(), line.statement());
  }
}
