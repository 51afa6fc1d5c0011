package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.vo.OrderDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the OrderDetail table. Every column is written and read back as text, and a null
 * field is stored as SQL NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDetailDaoImpl implements OrderDetailDao {
  public final v0.g_2 database;

  // Built once in the constructor and reused on every insertAll call.
  public final v0.b_2<OrderDetail> insertAdapter;

  // One shared statement serves every deleteAll call. It is acquired and handed back each time
  // rather than rebuilt.
  public final v0.m_2 deleteStatement;

  public OrderDetailDaoImpl(v0.g_2 database) {
    this.database = database;
    this.insertAdapter = new v0.b_2<OrderDetail>(database) {
      @Override
      public String c() {
        // The column list and the placeholders must stay in step: 44 names, 44 question marks, and
        // the binder below uses the same 1-based positions. OR REPLACE deletes a stored row whose
        // key conflicts and keeps the new one, so re-inserting the same list overwrites instead of
        // failing. Within one list, a later duplicate wins.
        return "INSERT OR REPLACE INTO `OrderDetail` (`id`,`idOrder`,`productId`,`productAttributeId`,`productQuantityReinjected`,`groupReduction`,`discountQuantityApplied`,`downloadHash`,`downloadDeadline`,`idOrderInvoice`,`idWarehouse`,`idShop`,`idCustomization`,`productName`,`productQuantity`,`productQuantityInStock`,`productQuantityReturn`,`productQuantityRefunded`,`productPrice`,`reductionPercent`,`reductionAmount`,`reductionAmountTaxIncl`,`reductionAmountTaxExcl`,`productQuantityDiscount`,`productEan13`,`productIsbn`,`productUpc`,`productReference`,`productSupplierReference`,`productWeight`,`taxComputationMethod`,`idTaxRulesGroup`,`ecotax`,`ecotaxTaxRate`,`downloadNb`,`unitPriceTaxTncl`,`unitPriceTaxExcl`,`totalPriceTaxIncl`,`totalPriceTaxExcl`,`totalShippingPriceTaxExcl`,`totalShippingPriceTaxIncl`,`purchaseSupplierPrice`,`originalProductPrice`,`originalWholesalePrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(y0.e_2 statement, OrderDetail value) {
        // A null field goes through N rather than B, so the column is left NULL.
        if (value.getId() == null) {
          statement.N(1);
        } else {
          statement.B(1, value.getId());
        }
        if (value.getIdOrder() == null) {
          statement.N(2);
        } else {
          statement.B(2, value.getIdOrder());
        }
        if (value.getProductId() == null) {
          statement.N(3);
        } else {
          statement.B(3, value.getProductId());
        }
        if (value.getProductAttributeId() == null) {
          statement.N(4);
        } else {
          statement.B(4, value.getProductAttributeId());
        }
        if (value.getProductQuantityReinjected() == null) {
          statement.N(5);
        } else {
          statement.B(5, value.getProductQuantityReinjected());
        }
        if (value.getGroupReduction() == null) {
          statement.N(6);
        } else {
          statement.B(6, value.getGroupReduction());
        }
        if (value.getDiscountQuantityApplied() == null) {
          statement.N(7);
        } else {
          statement.B(7, value.getDiscountQuantityApplied());
        }
        if (value.getDownloadHash() == null) {
          statement.N(8);
        } else {
          statement.B(8, value.getDownloadHash());
        }
        if (value.getDownloadDeadline() == null) {
          statement.N(9);
        } else {
          statement.B(9, value.getDownloadDeadline());
        }
        if (value.getIdOrderInvoice() == null) {
          statement.N(10);
        } else {
          statement.B(10, value.getIdOrderInvoice());
        }
        if (value.getIdWarehouse() == null) {
          statement.N(11);
        } else {
          statement.B(11, value.getIdWarehouse());
        }
        if (value.getIdShop() == null) {
          statement.N(12);
        } else {
          statement.B(12, value.getIdShop());
        }
        if (value.getIdCustomization() == null) {
          statement.N(13);
        } else {
          statement.B(13, value.getIdCustomization());
        }
        if (value.getProductName() == null) {
          statement.N(14);
        } else {
          statement.B(14, value.getProductName());
        }
        if (value.getProductQuantity() == null) {
          statement.N(15);
        } else {
          statement.B(15, value.getProductQuantity());
        }
        if (value.getProductQuantityInStock() == null) {
          statement.N(16);
        } else {
          statement.B(16, value.getProductQuantityInStock());
        }
        if (value.getProductQuantityReturn() == null) {
          statement.N(17);
        } else {
          statement.B(17, value.getProductQuantityReturn());
        }
        if (value.getProductQuantityRefunded() == null) {
          statement.N(18);
        } else {
          statement.B(18, value.getProductQuantityRefunded());
        }
        if (value.getProductPrice() == null) {
          statement.N(19);
        } else {
          statement.B(19, value.getProductPrice());
        }
        if (value.getReductionPercent() == null) {
          statement.N(20);
        } else {
          statement.B(20, value.getReductionPercent());
        }
        if (value.getReductionAmount() == null) {
          statement.N(21);
        } else {
          statement.B(21, value.getReductionAmount());
        }
        if (value.getReductionAmountTaxIncl() == null) {
          statement.N(22);
        } else {
          statement.B(22, value.getReductionAmountTaxIncl());
        }
        if (value.getReductionAmountTaxExcl() == null) {
          statement.N(23);
        } else {
          statement.B(23, value.getReductionAmountTaxExcl());
        }
        if (value.getProductQuantityDiscount() == null) {
          statement.N(24);
        } else {
          statement.B(24, value.getProductQuantityDiscount());
        }
        if (value.getProductEan13() == null) {
          statement.N(25);
        } else {
          statement.B(25, value.getProductEan13());
        }
        if (value.getProductIsbn() == null) {
          statement.N(26);
        } else {
          statement.B(26, value.getProductIsbn());
        }
        if (value.getProductUpc() == null) {
          statement.N(27);
        } else {
          statement.B(27, value.getProductUpc());
        }
        if (value.getProductReference() == null) {
          statement.N(28);
        } else {
          statement.B(28, value.getProductReference());
        }
        if (value.getProductSupplierReference() == null) {
          statement.N(29);
        } else {
          statement.B(29, value.getProductSupplierReference());
        }
        if (value.getProductWeight() == null) {
          statement.N(30);
        } else {
          statement.B(30, value.getProductWeight());
        }
        if (value.getTaxComputationMethod() == null) {
          statement.N(31);
        } else {
          statement.B(31, value.getTaxComputationMethod());
        }
        if (value.getIdTaxRulesGroup() == null) {
          statement.N(32);
        } else {
          statement.B(32, value.getIdTaxRulesGroup());
        }
        if (value.getEcotax() == null) {
          statement.N(33);
        } else {
          statement.B(33, value.getEcotax());
        }
        if (value.getEcotaxTaxRate() == null) {
          statement.N(34);
        } else {
          statement.B(34, value.getEcotaxTaxRate());
        }
        if (value.getDownloadNb() == null) {
          statement.N(35);
        } else {
          statement.B(35, value.getDownloadNb());
        }
        // The column is spelled unitPriceTaxTncl here, in the column list and in findAll. All
        // three must change together.
        if (value.getUnitPriceTaxTncl() == null) {
          statement.N(36);
        } else {
          statement.B(36, value.getUnitPriceTaxTncl());
        }
        if (value.getUnitPriceTaxExcl() == null) {
          statement.N(37);
        } else {
          statement.B(37, value.getUnitPriceTaxExcl());
        }
        if (value.getTotalPriceTaxIncl() == null) {
          statement.N(38);
        } else {
          statement.B(38, value.getTotalPriceTaxIncl());
        }
        if (value.getTotalPriceTaxExcl() == null) {
          statement.N(39);
        } else {
          statement.B(39, value.getTotalPriceTaxExcl());
        }
        if (value.getTotalShippingPriceTaxExcl() == null) {
          statement.N(40);
        } else {
          statement.B(40, value.getTotalShippingPriceTaxExcl());
        }
        if (value.getTotalShippingPriceTaxIncl() == null) {
          statement.N(41);
        } else {
          statement.B(41, value.getTotalShippingPriceTaxIncl());
        }
        if (value.getPurchaseSupplierPrice() == null) {
          statement.N(42);
        } else {
          statement.B(42, value.getPurchaseSupplierPrice());
        }
        if (value.getOriginalProductPrice() == null) {
          statement.N(43);
        } else {
          statement.B(43, value.getOriginalProductPrice());
        }
        if (value.getOriginalWholesalePrice() == null) {
          statement.N(44);
        } else {
          statement.B(44, value.getOriginalWholesalePrice());
        }
      }
    };
    this.deleteStatement = new v0.m_2(database) {
      @Override
      public String c() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM OrderDetail";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<OrderDetail> details) {
    this.database.b();
    this.database.c();
    try {
      // If any row throws, j() is skipped and the exception propagates after f().
      this.insertAdapter.f(details);
      this.database.j();
    } finally {
      this.database.f();
    }
  }

  @Override
  public void deleteAll() {
    this.database.b();
    final y0.e_2 _stmt = this.deleteStatement.a();
    this.database.c();
    try {
      _stmt.G();
      this.database.j();
    } catch (Throwable e) {
      // On failure, f() closes the bracket first, then the statement goes back through d and the
      // same exception is rethrown.
      this.database.f();
      this.deleteStatement.d(_stmt);
      throw e;
    }
    // f() sits outside the try, so the success path calls it exactly once.
    this.database.f();
    // Release the shared statement so it can be acquired again
    if (_stmt == this.deleteStatement.c) {
      this.deleteStatement.a.set(false);
    }
  }

  @Override
  public LiveData<List<OrderDetail>> findAll() {
    final String _sql = "SELECT * FROM OrderDetail";
    final int _inputSize = 0;
    final v0.i_2 _statement = v0.i_2.a(_sql, _inputSize);
    // The table array names OrderDetail, the same table the query reads.
    return this.database.e.b(new String[]{"OrderDetail"}, false, new Callable<List<OrderDetail>>() {
      @Override
      public List<OrderDetail> call() {
        final Cursor _cursor = x0.c_2.a(database, _statement, false, null);
        try {
          // Each position is looked up by column name once, before the loop, and reused for every
          // row. The order of SELECT * columns therefore does not matter.
          final int _cursorIndexOfId = x0.b_2.a(_cursor, "id");
          final int _cursorIndexOfIdOrder = x0.b_2.a(_cursor, "idOrder");
          final int _cursorIndexOfProductId = x0.b_2.a(_cursor, "productId");
          final int _cursorIndexOfProductAttributeId = x0.b_2.a(_cursor, "productAttributeId");
          final int _cursorIndexOfProductQuantityReinjected = x0.b_2.a(_cursor, "productQuantityReinjected");
          final int _cursorIndexOfGroupReduction = x0.b_2.a(_cursor, "groupReduction");
          final int _cursorIndexOfDiscountQuantityApplied = x0.b_2.a(_cursor, "discountQuantityApplied");
          final int _cursorIndexOfDownloadHash = x0.b_2.a(_cursor, "downloadHash");
          final int _cursorIndexOfDownloadDeadline = x0.b_2.a(_cursor, "downloadDeadline");
          final int _cursorIndexOfIdOrderInvoice = x0.b_2.a(_cursor, "idOrderInvoice");
          final int _cursorIndexOfIdWarehouse = x0.b_2.a(_cursor, "idWarehouse");
          final int _cursorIndexOfIdShop = x0.b_2.a(_cursor, "idShop");
          final int _cursorIndexOfIdCustomization = x0.b_2.a(_cursor, "idCustomization");
          final int _cursorIndexOfProductName = x0.b_2.a(_cursor, "productName");
          final int _cursorIndexOfProductQuantity = x0.b_2.a(_cursor, "productQuantity");
          final int _cursorIndexOfProductQuantityInStock = x0.b_2.a(_cursor, "productQuantityInStock");
          final int _cursorIndexOfProductQuantityReturn = x0.b_2.a(_cursor, "productQuantityReturn");
          final int _cursorIndexOfProductQuantityRefunded = x0.b_2.a(_cursor, "productQuantityRefunded");
          final int _cursorIndexOfProductPrice = x0.b_2.a(_cursor, "productPrice");
          final int _cursorIndexOfReductionPercent = x0.b_2.a(_cursor, "reductionPercent");
          final int _cursorIndexOfReductionAmount = x0.b_2.a(_cursor, "reductionAmount");
          final int _cursorIndexOfReductionAmountTaxIncl = x0.b_2.a(_cursor, "reductionAmountTaxIncl");
          final int _cursorIndexOfReductionAmountTaxExcl = x0.b_2.a(_cursor, "reductionAmountTaxExcl");
          final int _cursorIndexOfProductQuantityDiscount = x0.b_2.a(_cursor, "productQuantityDiscount");
          final int _cursorIndexOfProductEan13 = x0.b_2.a(_cursor, "productEan13");
          final int _cursorIndexOfProductIsbn = x0.b_2.a(_cursor, "productIsbn");
          final int _cursorIndexOfProductUpc = x0.b_2.a(_cursor, "productUpc");
          final int _cursorIndexOfProductReference = x0.b_2.a(_cursor, "productReference");
          final int _cursorIndexOfProductSupplierReference = x0.b_2.a(_cursor, "productSupplierReference");
          final int _cursorIndexOfProductWeight = x0.b_2.a(_cursor, "productWeight");
          final int _cursorIndexOfTaxComputationMethod = x0.b_2.a(_cursor, "taxComputationMethod");
          final int _cursorIndexOfIdTaxRulesGroup = x0.b_2.a(_cursor, "idTaxRulesGroup");
          final int _cursorIndexOfEcotax = x0.b_2.a(_cursor, "ecotax");
          final int _cursorIndexOfEcotaxTaxRate = x0.b_2.a(_cursor, "ecotaxTaxRate");
          final int _cursorIndexOfDownloadNb = x0.b_2.a(_cursor, "downloadNb");
          final int _cursorIndexOfUnitPriceTaxTncl = x0.b_2.a(_cursor, "unitPriceTaxTncl");
          final int _cursorIndexOfUnitPriceTaxExcl = x0.b_2.a(_cursor, "unitPriceTaxExcl");
          final int _cursorIndexOfTotalPriceTaxIncl = x0.b_2.a(_cursor, "totalPriceTaxIncl");
          final int _cursorIndexOfTotalPriceTaxExcl = x0.b_2.a(_cursor, "totalPriceTaxExcl");
          final int _cursorIndexOfTotalShippingPriceTaxExcl = x0.b_2.a(_cursor, "totalShippingPriceTaxExcl");
          final int _cursorIndexOfTotalShippingPriceTaxIncl = x0.b_2.a(_cursor, "totalShippingPriceTaxIncl");
          final int _cursorIndexOfPurchaseSupplierPrice = x0.b_2.a(_cursor, "purchaseSupplierPrice");
          final int _cursorIndexOfOriginalProductPrice = x0.b_2.a(_cursor, "originalProductPrice");
          final int _cursorIndexOfOriginalWholesalePrice = x0.b_2.a(_cursor, "originalWholesalePrice");
          // Sized to the row count up front. An empty table yields an empty list, never null.
          final List<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderDetail _item;
            final String _tmpId;
            // Every field is read with getString, matching the text binding used on insert.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIdOrder;
            _tmpIdOrder = _cursor.getString(_cursorIndexOfIdOrder);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpProductAttributeId;
            _tmpProductAttributeId = _cursor.getString(_cursorIndexOfProductAttributeId);
            final String _tmpProductQuantityReinjected;
            _tmpProductQuantityReinjected = _cursor.getString(_cursorIndexOfProductQuantityReinjected);
            final String _tmpGroupReduction;
            _tmpGroupReduction = _cursor.getString(_cursorIndexOfGroupReduction);
            final String _tmpDiscountQuantityApplied;
            _tmpDiscountQuantityApplied = _cursor.getString(_cursorIndexOfDiscountQuantityApplied);
            final String _tmpDownloadHash;
            _tmpDownloadHash = _cursor.getString(_cursorIndexOfDownloadHash);
            final String _tmpDownloadDeadline;
            _tmpDownloadDeadline = _cursor.getString(_cursorIndexOfDownloadDeadline);
            final String _tmpIdOrderInvoice;
            _tmpIdOrderInvoice = _cursor.getString(_cursorIndexOfIdOrderInvoice);
            final String _tmpIdWarehouse;
            _tmpIdWarehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            final String _tmpIdShop;
            _tmpIdShop = _cursor.getString(_cursorIndexOfIdShop);
            final String _tmpIdCustomization;
            _tmpIdCustomization = _cursor.getString(_cursorIndexOfIdCustomization);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpProductQuantity;
            _tmpProductQuantity = _cursor.getString(_cursorIndexOfProductQuantity);
            final String _tmpProductQuantityInStock;
            _tmpProductQuantityInStock = _cursor.getString(_cursorIndexOfProductQuantityInStock);
            final String _tmpProductQuantityReturn;
            _tmpProductQuantityReturn = _cursor.getString(_cursorIndexOfProductQuantityReturn);
            final String _tmpProductQuantityRefunded;
            _tmpProductQuantityRefunded = _cursor.getString(_cursorIndexOfProductQuantityRefunded);
            final String _tmpProductPrice;
            _tmpProductPrice = _cursor.getString(_cursorIndexOfProductPrice);
            final String _tmpReductionPercent;
            _tmpReductionPercent = _cursor.getString(_cursorIndexOfReductionPercent);
            final String _tmpReductionAmount;
            _tmpReductionAmount = _cursor.getString(_cursorIndexOfReductionAmount);
            final String _tmpReductionAmountTaxIncl;
            _tmpReductionAmountTaxIncl = _cursor.getString(_cursorIndexOfReductionAmountTaxIncl);
            final String _tmpReductionAmountTaxExcl;
            _tmpReductionAmountTaxExcl = _cursor.getString(_cursorIndexOfReductionAmountTaxExcl);
            final String _tmpProductQuantityDiscount;
            _tmpProductQuantityDiscount = _cursor.getString(_cursorIndexOfProductQuantityDiscount);
            final String _tmpProductEan13;
            _tmpProductEan13 = _cursor.getString(_cursorIndexOfProductEan13);
            final String _tmpProductIsbn;
            _tmpProductIsbn = _cursor.getString(_cursorIndexOfProductIsbn);
            final String _tmpProductUpc;
            _tmpProductUpc = _cursor.getString(_cursorIndexOfProductUpc);
            final String _tmpProductReference;
            _tmpProductReference = _cursor.getString(_cursorIndexOfProductReference);
            final String _tmpProductSupplierReference;
            _tmpProductSupplierReference = _cursor.getString(_cursorIndexOfProductSupplierReference);
            final String _tmpProductWeight;
            _tmpProductWeight = _cursor.getString(_cursorIndexOfProductWeight);
            final String _tmpTaxComputationMethod;
            _tmpTaxComputationMethod = _cursor.getString(_cursorIndexOfTaxComputationMethod);
            final String _tmpIdTaxRulesGroup;
            _tmpIdTaxRulesGroup = _cursor.getString(_cursorIndexOfIdTaxRulesGroup);
            final String _tmpEcotax;
            _tmpEcotax = _cursor.getString(_cursorIndexOfEcotax);
            final String _tmpEcotaxTaxRate;
            _tmpEcotaxTaxRate = _cursor.getString(_cursorIndexOfEcotaxTaxRate);
            final String _tmpDownloadNb;
            _tmpDownloadNb = _cursor.getString(_cursorIndexOfDownloadNb);
            final String _tmpUnitPriceTaxTncl;
            _tmpUnitPriceTaxTncl = _cursor.getString(_cursorIndexOfUnitPriceTaxTncl);
            final String _tmpUnitPriceTaxExcl;
            _tmpUnitPriceTaxExcl = _cursor.getString(_cursorIndexOfUnitPriceTaxExcl);
            final String _tmpTotalPriceTaxIncl;
            _tmpTotalPriceTaxIncl = _cursor.getString(_cursorIndexOfTotalPriceTaxIncl);
            final String _tmpTotalPriceTaxExcl;
            _tmpTotalPriceTaxExcl = _cursor.getString(_cursorIndexOfTotalPriceTaxExcl);
            final String _tmpTotalShippingPriceTaxExcl;
            _tmpTotalShippingPriceTaxExcl = _cursor.getString(_cursorIndexOfTotalShippingPriceTaxExcl);
            final String _tmpTotalShippingPriceTaxIncl;
            _tmpTotalShippingPriceTaxIncl = _cursor.getString(_cursorIndexOfTotalShippingPriceTaxIncl);
            final String _tmpPurchaseSupplierPrice;
            _tmpPurchaseSupplierPrice = _cursor.getString(_cursorIndexOfPurchaseSupplierPrice);
            final String _tmpOriginalProductPrice;
            _tmpOriginalProductPrice = _cursor.getString(_cursorIndexOfOriginalProductPrice);
            final String _tmpOriginalWholesalePrice;
            _tmpOriginalWholesalePrice = _cursor.getString(_cursorIndexOfOriginalWholesalePrice);
            // Argument order follows the column order of the insert statement. A new column needs
            // a matching position here and in the binder.
            _item = new OrderDetail(_tmpId,_tmpIdOrder,_tmpProductId,_tmpProductAttributeId,_tmpProductQuantityReinjected,_tmpGroupReduction,_tmpDiscountQuantityApplied,_tmpDownloadHash,_tmpDownloadDeadline,_tmpIdOrderInvoice,_tmpIdWarehouse,_tmpIdShop,_tmpIdCustomization,_tmpProductName,_tmpProductQuantity,_tmpProductQuantityInStock,_tmpProductQuantityReturn,_tmpProductQuantityRefunded,_tmpProductPrice,_tmpReductionPercent,_tmpReductionAmount,_tmpReductionAmountTaxIncl,_tmpReductionAmountTaxExcl,_tmpProductQuantityDiscount,_tmpProductEan13,_tmpProductIsbn,_tmpProductUpc,_tmpProductReference,_tmpProductSupplierReference,_tmpProductWeight,_tmpTaxComputationMethod,_tmpIdTaxRulesGroup,_tmpEcotax,_tmpEcotaxTaxRate,_tmpDownloadNb,_tmpUnitPriceTaxTncl,_tmpUnitPriceTaxExcl,_tmpTotalPriceTaxIncl,_tmpTotalPriceTaxExcl,_tmpTotalShippingPriceTaxExcl,_tmpTotalShippingPriceTaxIncl,_tmpPurchaseSupplierPrice,_tmpOriginalProductPrice,_tmpOriginalWholesalePrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when building an item throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }
}
