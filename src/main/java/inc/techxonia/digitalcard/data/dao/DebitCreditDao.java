/*
 * Declares the insert, delete and update operations for DebitCreditEntity rows, plus two reads
 * driven by a caller-built raw query: one returns an observable list and the other returns a
 * single entity.
 */
package inc.techxonia.digitalcard.data.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import inc.techxonia.digitalcard.model.entity.debitcredit.DebitCreditEntity;

import java.util.List;

public interface DebitCreditDao {

    void insert(DebitCreditEntity debitCreditEntity);

    void delete(DebitCreditEntity debitCreditEntity);

    void update(DebitCreditEntity debitCreditEntity);

    LiveData<List<DebitCreditEntity>> getDebitCreditCard(SupportSQLiteQuery query);

    DebitCreditEntity getDebitCreditOfSpecificPosition(SimpleSQLiteQuery query);
}
