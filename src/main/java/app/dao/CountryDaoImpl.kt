/*
 * Reads and writes Country rows for a Room database by hand, in the same shape Room generates for
 * a DAO. Rows come in from the app's bundled JSON resource, which is parsed into Country objects
 * and handed to insertCountries, or from any direct caller of insertCountries. Either way they go
 * through insertionAdapter inside one transaction. The two finders build a parameterised SELECT
 * and bind each optional filter twice, so that a null filter is ignored, then wrap the query in a
 * LiveData that re-runs whenever the Country table changes. Each finder keeps its pooled statement
 * for the LiveData's lifetime and returns it to the pool only in the callable's finalize.
 */
package app.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jaltavo.ew.mysim.android.MySimApplication
import com.jaltavo.ew.mysim.android.R
import com.jaltavo.ew.mysim.android.vo.Country
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * Implementation of Countries data access.
 *
 * @constructor
 * Creates a DAO to access [Country]s.
 *
 * @param database The database.
 */
class CountryDaoImpl(val database: RoomDatabase) : CountryDao
{
  // Writes one Country per row: createQuery supplies the statement text and bind fills its twelve
  // placeholders for each object, so both must list the columns in the same order.
  val insertionAdapter: EntityInsertionAdapter<Country> = object : EntityInsertionAdapter<Country>(database)
  {
    // Placeholder indices are 1-based and follow the column list in createQuery; each nullable
    // string becomes SQL NULL rather than being skipped, so every placeholder is bound on every
    // call.
    override fun bind(stmt: SupportSQLiteStatement?, country: Country)
    {
      val statement = stmt!!
      // id and callPrefix are non-null Ints, so they are bound without a null check.
      statement.bindLong(1, country.id.toLong())
      if(country.idZone == null)
      {
        statement.bindNull(2)
      }
      else
      {
        statement.bindString(2, country.idZone)
      }
      if(country.idCurrency == null)
      {
        statement.bindNull(3)
      }
      else
      {
        statement.bindString(3, country.idCurrency)
      }
      statement.bindLong(4, country.callPrefix.toLong())
      if(country.isoCode == null)
      {
        statement.bindNull(5)
      }
      else
      {
        statement.bindString(5, country.isoCode)
      }
      if(country.active == null)
      {
        statement.bindNull(6)
      }
      else
      {
        statement.bindString(6, country.active)
      }
      if(country.containsStates == null)
      {
        statement.bindNull(7)
      }
      else
      {
        statement.bindString(7, country.containsStates)
      }
      if(country.needIdentificationNumber == null)
      {
        statement.bindNull(8)
      }
      else
      {
        statement.bindString(8, country.needIdentificationNumber)
      }
      if(country.needZipCode == null)
      {
        statement.bindNull(9)
      }
      else
      {
        statement.bindString(9, country.needZipCode)
      }
      if(country.zipCodeFormat == null)
      {
        statement.bindNull(10)
      }
      else
      {
        statement.bindString(10, country.zipCodeFormat)
      }
      if(country.displayTaxLabel == null)
      {
        statement.bindNull(11)
      }
      else
      {
        statement.bindString(11, country.displayTaxLabel)
      }
      if(country.name == null)
      {
        statement.bindNull(12)
      }
      else
      {
        statement.bindString(12, country.name)
      }
    }

    override fun createQuery(): String
    {
      // OR REPLACE turns a conflict on a unique or primary key into a replacement of the existing
      // row, which is what makes reloading the bundled list an upsert.
      return "INSERT OR REPLACE INTO `Country` (`id`,`idZone`,`idCurrency`,`callPrefix`,`isoCode`,`active`,`containsStates`,`needIdentificationNumber`,`needZipCode`,`zipCodeFormat`,`displayTaxLabel`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    }
  }

  // Reads the bundled countries list and upserts it. Nothing is deleted, and rows missing from
  // the file stay as they were.
  override fun insertBundledCountries()
  {
    val inputStream: InputStream = MySimApplication.instance.resources.openRawResource(R.raw.countries)
    val byteArrayOutputStream = ByteArrayOutputStream()

    /* read JSON file */
    var i: Int
    try
    {
      // The raw resource is copied into memory one byte at a time; read() returns -1 at end of
      // stream, which ends the loop.
      i = inputStream.read()
      while(i != -1)
      {
        byteArrayOutputStream.write(i)
        i = inputStream.read()
      }
      inputStream.close()
    }
    catch(io: Exception) { io.printStackTrace() }
    val json = byteArrayOutputStream.toString()

    /* Analyze JSON */
    val zJson = JSONObject(json)
    // A missing or non-array "countries" key throws here, outside any catch, so the method fails
    // before anything is inserted.
    val zJsonArrayCountries = zJson.getJSONArray("countries")
    val countries = ArrayList<Country>()
    for(x in 0 until zJsonArrayCountries.length())
    {
      var zJsonObjCountry: JSONObject
      // Each element has its own try, so an element that is not an object, lacks one of the keys,
      // or has a non-numeric id or call_prefix is printed and skipped while the rest are still
      // collected.
      try
      {
        zJsonObjCountry = zJsonArrayCountries[x] as JSONObject

        val id: Int = zJsonObjCountry.getInt("id")
        val idZone: String = zJsonObjCountry.getString("id_zone")
        val idCurrency: String = zJsonObjCountry.getString("id_currency")
        val callPrefix: Int = zJsonObjCountry.getInt("call_prefix")
        val isoCode: String = zJsonObjCountry.getString("iso_code")
        val active: String = zJsonObjCountry.getString("active")
        val containsStates: String = zJsonObjCountry.getString("contains_states")
        val needIdentificationNumber: String = zJsonObjCountry.getString("need_identification_number")
        val needZipCode: String = zJsonObjCountry.getString("need_zip_code")
        val zipCodeFormat: String = zJsonObjCountry.getString("zip_code_format")
        val displayTaxLabel: String = zJsonObjCountry.getString("display_tax_label")
        val name: String = zJsonObjCountry.getString("name")

        // Arguments are positional and follow the same field order that the insertion adapter
        // binds.
        countries.add(Country(id, idZone, idCurrency, callPrefix, isoCode, active, containsStates, needIdentificationNumber, needZipCode, zipCodeFormat, displayTaxLabel, name))
      }

      catch(e : Exception) { e.printStackTrace() }
    }
    // All collected countries go in through one transaction; an empty array leads to an empty
    // insert.
    insertCountries(countries)
  }

  // Returns a LiveData holding the first row that matches every non-null filter, or null when no
  // row matches.
  override fun findCountry(isoCode : String?, name : String?, id : String?): LiveData<Country?>
  {
    // Each filter is written as (column = ? OR ? IS NULL), so its value is bound to two
    // placeholders; a null makes the second test true and the filter drops out. For
    // findCountry("XX", null, null), placeholders 1 and 2 get "XX" and 3 to 6 get NULL, selecting
    // rows whose isoCode is "XX".
    val sql = "SELECT * FROM Country WHERE (isoCode = ? OR ? IS NULL) AND (name = ? OR ? IS NULL) AND (id = ? OR ? IS NULL)"
    // The statement comes from Room's pool and is not released after the query, because the
    // LiveData re-runs this same bound statement on every refresh; it goes back to the pool only
    // in finalize.
    val statement = RoomSQLiteQuery.acquire(sql, 6)

    if(isoCode == null)
    {
      statement.bindNull(1)
    }
    else
    {
      statement.bindString(1, isoCode)
    }
    if(isoCode == null)
    {
      statement.bindNull(2)
    }
    else
    {
      statement.bindString(2, isoCode)
    }
    if(name == null)
    {
      statement.bindNull(3)
    }
    else
    {
      statement.bindString(3, name)
    }
    if(name == null)
    {
      statement.bindNull(4)
    }
    else
    {
      statement.bindString(4, name)
    }
    if(id == null)
    {
      statement.bindNull(5)
    }
    else
    {
      statement.bindString(5, id)
    }
    if(id == null)
    {
      statement.bindNull(6)
    }
    else
    {
      statement.bindString(6, id)
    }

    // The callable runs again whenever the Country table is invalidated while the LiveData is
    // active, so observers see rows written through insertCountries; false means the query is not
    // wrapped in a transaction.
    return database.invalidationTracker.createLiveData(arrayOf("Country"), false,
            object : Callable<Country?>
            {
              override fun call(): Country?
              {
                var ret: Country? = null
                // Runs the bound statement without a cancellation signal; the cursor is closed in
                // the finally block even if a column lookup throws.
                val stmt: Cursor = query(database, statement, false, null)

                try
                {
                  // Each lookup throws if the column is absent from the result, so renaming a
                  // Country column breaks this query at run time.
                  val idx_id: Int = getColumnIndexOrThrow(stmt, "id")
                  val idx_idZone: Int = getColumnIndexOrThrow(stmt, "idZone")
                  val idx_idCurrency: Int = getColumnIndexOrThrow(stmt, "idCurrency")
                  val idx_callPrefix: Int = getColumnIndexOrThrow(stmt, "callPrefix")
                  val idx_isoCode: Int = getColumnIndexOrThrow(stmt, "isoCode")
                  val idx_active: Int = getColumnIndexOrThrow(stmt, "active")
                  val idx_containsStates: Int = getColumnIndexOrThrow(stmt, "containsStates")
                  val idx_needIdentificationNumber: Int = getColumnIndexOrThrow(stmt, "needIdentificationNumber")
                  val idx_needZipCode: Int = getColumnIndexOrThrow(stmt, "needZipCode")
                  val idx_zipCodeFormat: Int = getColumnIndexOrThrow(stmt, "zipCodeFormat")
                  val idx_displayTaxLabel: Int = getColumnIndexOrThrow(stmt, "displayTaxLabel")
                  val idx_name: Int = getColumnIndexOrThrow(stmt, "name")

                  // Only the first row is read; with all filters null every row matches and,
                  // lacking ORDER BY, which one comes first is not fixed.
                  if(stmt.moveToFirst())
                  {
                    val idx_id_i: Int = stmt.getInt(idx_id)
                    val idx_idZone_s = stmt.getString(idx_idZone)
                    val idx_idCurrency_s = stmt.getString(idx_idCurrency)
                    val idx_callPrefix_i: Int = stmt.getInt(idx_callPrefix)
                    val idx_isoCode_s = stmt.getString(idx_isoCode)
                    val idx_active_s = stmt.getString(idx_active)
                    val idx_containsStates_s = stmt.getString(idx_containsStates)
                    val idx_needIdentificationNumber_s = stmt.getString(idx_needIdentificationNumber)
                    val idx_needZipCode_s = stmt.getString(idx_needZipCode)
                    val idx_zipCodeFormat_s = stmt.getString(idx_zipCodeFormat)
                    val idx_displayTaxLabel_s = stmt.getString(idx_displayTaxLabel)
                    val idx_name_s = stmt.getString(idx_name)

                    ret = Country(
                            idx_id_i, idx_idZone_s, idx_idCurrency_s, idx_callPrefix_i,
                            idx_isoCode_s, idx_active_s, idx_containsStates_s,
                            idx_needIdentificationNumber_s, idx_needZipCode_s,
                            idx_zipCodeFormat_s, idx_displayTaxLabel_s, idx_name_s)
                  }
                }
                finally
                {
                  stmt.close()
                }
                return ret
              }

              // Called when the callable is garbage collected, returning the pooled statement;
              // this is the only place it is released.
              fun finalize()
              {
                statement.release()
              }
            })
  }

  fun insertCountries(countries: List<Country>)
  {
    // endTransaction() in the finally block runs whether or not insertion throws, and
    // setTransactionSuccessful() is reached only after
    // every row has been inserted.
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try
    {
      // Rows are inserted in list order, so with OR REPLACE a later duplicate key replaces an
      // earlier one.
      insertionAdapter.insert(countries)
      database.setTransactionSuccessful()
    }
    finally
    {
      database.endTransaction()
    }
  }

  // Returns a LiveData list of every row whose columns contain each non-null filter as a
  // substring, and an empty list, not null, when none match.
  override fun findCountries(isoCode : String?, name : String?, id : String?, callPrefix : Int?): LiveData<List<Country>>
  {
    // LIKE '%' || ? || '%' matches anywhere in the text, and SQLite's LIKE ignores ASCII case, so
    // name "an" matches any name containing "an" or "AN". Numeric columns are compared by their
    // text form, so callPrefix 3 matches rows with 3, 33 or 353.
    val sql = ("SELECT * FROM Country WHERE "
            + "(isoCode LIKE '%' || ? || '%' OR ? IS NULL) AND "
            + "(name LIKE '%' || ? || '%' OR ? IS NULL) AND "
            + "(id LIKE '%' || ? || '%' OR ? IS NULL) "
            + " AND (callPrefix LIKE '%' || ? || '%' OR ? IS NULL)"
            )
    val statement = RoomSQLiteQuery.acquire(sql, 8)

    if(isoCode == null)
    {
      statement.bindNull(1)
    }
    else
    {
      statement.bindString(1, isoCode)
    }
    if(isoCode == null)
    {
      statement.bindNull(2)
    }
    else
    {
      statement.bindString(2, isoCode)
    }
    if(name == null)
    {
      statement.bindNull(3)
    }
    else
    {
      statement.bindString(3, name)
    }
    if(name == null)
    {
      statement.bindNull(4)
    }
    else
    {
      statement.bindString(4, name)
    }
    if(id == null)
    {
      statement.bindNull(5)
    }
    else
    {
      statement.bindString(5, id)
    }
    if(id == null)
    {
      statement.bindNull(6)
    }
    else
    {
      statement.bindString(6, id)
    }
    if(callPrefix == null)
    {
      statement.bindNull(7)
    }
    else
    {
      statement.bindLong(7, callPrefix.toLong())
    }
    if(callPrefix == null)
    {
      statement.bindNull(8)
    }
    else
    {
      statement.bindLong(8, callPrefix.toLong())
    }

    return database.invalidationTracker.createLiveData(arrayOf("Country"), false,
            object : Callable<List<Country>>
            {
              override fun call(): List<Country>
              {
                val stmt: Cursor = query(database, statement, false, null)
                try
                {
                  val idx_id: Int = getColumnIndexOrThrow(stmt, "id")
                  val idx_idZone: Int = getColumnIndexOrThrow(stmt, "idZone")
                  val idx_idCurrency: Int = getColumnIndexOrThrow(stmt, "idCurrency")
                  val idx_callPrefix: Int = getColumnIndexOrThrow(stmt, "callPrefix")
                  val idx_isoCode: Int = getColumnIndexOrThrow(stmt, "isoCode")
                  val idx_active: Int = getColumnIndexOrThrow(stmt, "active")
                  val idx_containsStates: Int = getColumnIndexOrThrow(stmt, "containsStates")
                  val idx_needIdentificationNumber: Int = getColumnIndexOrThrow(stmt, "needIdentificationNumber")
                  val idx_needZipCode: Int = getColumnIndexOrThrow(stmt, "needZipCode")
                  val idx_zipCodeFormat: Int = getColumnIndexOrThrow(stmt, "zipCodeFormat")
                  val idx_displayTaxLabel: Int = getColumnIndexOrThrow(stmt, "displayTaxLabel")
                  val idx_name: Int = getColumnIndexOrThrow(stmt, "name")
                  // The capacity comes from the cursor's row count, so the list does not need to
                  // grow while it fills.
                  val spinnerItems = ArrayList<Country>(stmt.count)

                  // The cursor starts before the first row, so moveToNext visits every row, the
                  // first included.
                  while(stmt.moveToNext())
                  {
                    val idx_id_i: Int = stmt.getInt(idx_id)
                    val idx_idZone_s = stmt.getString(idx_idZone)
                    val idx_idCurrency_s = stmt.getString(idx_idCurrency)
                    val idx_callPrefix_i: Int = stmt.getInt(idx_callPrefix)
                    val idx_isoCode_s = stmt.getString(idx_isoCode)
                    val idx_active_s = stmt.getString(idx_active)
                    val idx_containsStates_s = stmt.getString(idx_containsStates)
                    val idx_needIdentificationNumber_s = stmt.getString(idx_needIdentificationNumber)
                    val idx_needZipCode_s = stmt.getString(idx_needZipCode)
                    val idx_zipCodeFormat_s = stmt.getString(idx_zipCodeFormat)
                    val idx_displayTaxLabel_s = stmt.getString(idx_displayTaxLabel)
                    val idx_name_s = stmt.getString(idx_name)

                    spinnerItems.add(
                            Country(
                                    idx_id_i,
                                    idx_idZone_s, idx_idCurrency_s, idx_callPrefix_i, idx_isoCode_s,
                                    idx_active_s, idx_containsStates_s,
                                    idx_needIdentificationNumber_s, idx_needZipCode_s,
                                    idx_zipCodeFormat_s, idx_displayTaxLabel_s, idx_name_s
                            ))
                  }

                  return spinnerItems
                }
                finally
                {
                  stmt.close()
                }
              }

              // As in findCountry, the pooled statement lives as long as this callable and is
              // released only here.
              fun finalize()
              {
                statement.release()
              }
            })
  }
}
