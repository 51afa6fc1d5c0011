/*
 * Declares product storage: a bulk insert, a delete of every row, LiveData reads of products by
 * shop, by filter text or by id, and QrcodeProduct lookups by id and code or by a list of ids.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;

import java.util.List;

public interface ProductDao {

    public void insertAll(List<Product> product);

    public void deleteAll();

    public LiveData<List<Product>> getProducts(String shop);

    public LiveData<List<Product>> getProductsFiltered(String text);

    public LiveData<Product> getProduct(String id);

    public LiveData<QrcodeProduct> getQrcodeProduct(String idQrcode, String codeQrcode);

    public LiveData<List<QrcodeProduct>> getQrcodeProducts(List<String> ids);
}
