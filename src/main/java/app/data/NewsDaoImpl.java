package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.dalridex.room.entities.News;
import com.dalridex.room.entities.NewsContentConverter;
import com.dalridex.room.entities.NewsContentItem;

import f3.l0_2;
import f3.m0_2;
import f3.p0_2;
import f3.v0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import td.a0_2;

/**
 * Data access for the news table. The content list is stored in one text column through
 * NewsContentConverter.
 */
public final class NewsDaoImpl implements NewsDao {
  private final l0_2 __db;

  private final f3.k_2<News> __insertionAdapterOfNews;

  /**
   * The same converter writes content as a String and reads it back as a list. The two
   * fromNewsContent overloads must round-trip, or stored news changes on reload.
   */
  private final NewsContentConverter converter = new NewsContentConverter();

  private final v0_2 __preparedStmtOfDeleteNews;

  public NewsDaoImpl(l0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new f3.k_2<News>(__db) {
      @Override
      public String e() {
        // With OR REPLACE, news with a conflicting key overwrites the whole stored row, including
        // content.
        return "INSERT OR REPLACE INTO `news` (`id`,`date`,`url`,`title`,`description`,`icon`,`cover`,`content`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(j3.m_2 statement, News entity) {
        if (entity.getId() == null) {
          statement.p0(1);
        } else {
          statement.u(1, entity.getId());
        }
        if (entity.getDate() == null) {
          statement.p0(2);
        } else {
          statement.u(2, entity.getDate());
        }
        if (entity.getUrl() == null) {
          statement.p0(3);
        } else {
          statement.u(3, entity.getUrl());
        }
        if (entity.getTitle() == null) {
          statement.p0(4);
        } else {
          statement.u(4, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.p0(5);
        } else {
          statement.u(5, entity.getDescription());
        }
        if (entity.getIcon() == null) {
          statement.p0(6);
        } else {
          statement.u(6, entity.getIcon());
        }
        if (entity.getCover() == null) {
          statement.p0(7);
        } else {
          statement.u(7, entity.getCover());
        }
        final String _tmp;
        _tmp = converter.fromNewsContent(entity.getContent());
        // When the converter returns null, column 8 is stored as SQL NULL.
        if (_tmp == null) {
          statement.p0(8);
        } else {
          statement.u(8, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteNews = new v0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM news";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the interface's default implementation of updateNews
  private Object insertNewsList(List list, wd.d_2 continuation) {
    return NewsDao.DefaultImpls.updateNews(this, list, continuation);
  }

  @Override
  public Object deleteNews(final wd.d_2<? super a0_2> continuation) {
    return f3.f_2.a(__db, true, new Callable<a0_2>() {
      @Override
      public a0_2 call() {
        final j3.m_2 _stmt = __preparedStmtOfDeleteNews.b();
        __db.e();
        try {
          _stmt.w();
          __db.C();
          return a0_2.a;
        } finally {
          __db.i();
          __preparedStmtOfDeleteNews.h(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertNews(final List<News> news, final wd.d_2<? super a0_2> continuation) {
    return f3.f_2.a(__db, true, new Callable<a0_2>() {
      @Override
      public a0_2 call() {
        __db.e();
        try {
          __insertionAdapterOfNews.j(news);
          __db.C();
          return a0_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNews(final List<News> updates, final wd.d_2<? super a0_2> continuation) {
    // Reaches the interface's default body through insertNewsList. Calling this.updateNews there
    // instead would recurse without end.
    return m0_2.d(__db, (__cont) -> NewsDaoImpl.this.insertNewsList(updates, __cont), continuation);
  }

  @Override
  public LiveData<List<News>> getAllNews() {
    final String _sql = "SELECT * FROM news";
    // The statement is built once, reused by every run of the Callable, and released only in
    // finalize().
    final p0_2 _statement = p0_2.d(_sql, 0);
    return __db.m().e(new String[] {"news"}, false, new Callable<List<News>>() {
      @Override
      public List<News> call() {
        final Cursor _cursor = h3.b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = h3.a_2.d(_cursor, "id");
          final int _cursorIndexOfDate = h3.a_2.d(_cursor, "date");
          final int _cursorIndexOfUrl = h3.a_2.d(_cursor, "url");
          final int _cursorIndexOfTitle = h3.a_2.d(_cursor, "title");
          final int _cursorIndexOfDescription = h3.a_2.d(_cursor, "description");
          final int _cursorIndexOfIcon = h3.a_2.d(_cursor, "icon");
          final int _cursorIndexOfCover = h3.a_2.d(_cursor, "cover");
          final int _cursorIndexOfContent = h3.a_2.d(_cursor, "content");
          final List<News> _result = new ArrayList<News>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final News _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final List<NewsContentItem> _tmpContent;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContent);
            }
            // The converter also receives null when the content column is null.
            _tmpContent = converter.fromNewsContent(_tmp);
            _item = new News(_tmpId,_tmpDate,_tmpUrl,_tmpTitle,_tmpDescription,_tmpIcon,_tmpCover,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement once the Callable is collected, not after each run.
      @Override
      protected void finalize() {
        _statement.m();
      }
    });
  }

  @Override
  public LiveData<News> getNewsById(final String id) {
    // Uses LIKE rather than =, so % and _ in id act as wildcards, and ASCII letters match
    // regardless of case.
    final String _sql = "SELECT * FROM news WHERE id LIKE ?";
    final p0_2 _statement = p0_2.d(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.p0(_argIndex);
    } else {
      _statement.u(_argIndex, id);
    }
    return __db.m().e(new String[] {"news"}, false, new Callable<News>() {
      @Override
      public News call() {
        final Cursor _cursor = h3.b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = h3.a_2.d(_cursor, "id");
          final int _cursorIndexOfDate = h3.a_2.d(_cursor, "date");
          final int _cursorIndexOfUrl = h3.a_2.d(_cursor, "url");
          final int _cursorIndexOfTitle = h3.a_2.d(_cursor, "title");
          final int _cursorIndexOfDescription = h3.a_2.d(_cursor, "description");
          final int _cursorIndexOfIcon = h3.a_2.d(_cursor, "icon");
          final int _cursorIndexOfCover = h3.a_2.d(_cursor, "cover");
          final int _cursorIndexOfContent = h3.a_2.d(_cursor, "content");
          final News _result;
          // Only the first matching row is used. With no match, the value is null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final List<NewsContentItem> _tmpContent;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContent);
            }
            _tmpContent = converter.fromNewsContent(_tmp);
            _result = new News(_tmpId,_tmpDate,_tmpUrl,_tmpTitle,_tmpDescription,_tmpIcon,_tmpCover,_tmpContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.m();
      }
    });
  }
}
