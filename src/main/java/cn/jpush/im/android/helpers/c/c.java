/*
 * A single shared instance, a subclass of d, turns a batch of h.m responses into one task per key.
 * a(BasicCallback) walks every response held in c_3 and records the last non-zero c() in a_4. It
 * groups each response's entries by their UTF-8 key, merging the item lists of repeated keys into
 * one inner task. It then passes the task count to a(int) and starts each task. Each task keeps
 * one h.e per c(), hands those items to an object it looks up through cn.jpush.im.android.d.b_2,
 * and reports a result code through its c_3. The other overrides read counts and ids from a single
 * response.
 */
package cn.jpush.im.android.helpers.c;

import android.text.TextUtils;

import cn.jpush.im.android.a_2;
import cn.jpush.im.android.b_2;
import cn.jpush.im.android.c.b.a.b.ab;
import cn.jpush.im.android.c.b.h;
import cn.jpush.im.android.e.j;
import cn.jpush.im.android.e.n;
import cn.jpush.im.android.helpers.f;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class c
  extends d
{
  /**
   * Created on first call to a(); that method is synchronized, so concurrent first calls still
   * produce one instance.
   */
  private static c j_2 = null;
  private static final String[] z;
  /**
   * Simple class name, passed as the first argument of every j call in this file.
   */
  private static final String i;
  /**
   * One task per key, kept in first-seen order; rebuilt by each a(BasicCallback) and emptied by
   * c().
   */
  private Map<String, c.a> k = new LinkedHashMap();
  
  // Decodes the obfuscated string table and sets the log tag
  static
  {
    // Each pass of the outer loop fills one slot of decoded in the order 0, 1, 2; the pass that
    // fills slot 2 also assigns z and i and leaves the loop.
    String[] decoded = new String[3];
    String encoded = "";
    int state = -1;
    int slot = 0;
    outer:
    while (true)
    {
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos;
      int decoding;
      if (length <= 1)
      {
        pos = 0;
        decoding = 1;
      }
      else
      {
        pos = 0;
        decoding = 0;
      }
      while (true)
      {
        if (decoding != 0)
        {
          int keyIndex = pos;
          while (true)
          {
            char ch = chars[pos];
            int key;
            switch (keyIndex % 5)
            {
            case 0:
              key = 8;
              break;
            case 1:
              key = 85;
              break;
            case 2:
              key = 64;
              break;
            case 3:
              key = 15;
              break;
            default:
              key = 24;
              break;
            }
            chars[pos] = (char)(ch ^ key);
            keyIndex++;
            if (length != 0) {
              break;
            }
            pos = length;
          }
          pos = keyIndex;
          decoding = 0;
          continue;
        }
        if (length <= pos)
        {
          String value = new String(chars).intern();
          // state moves -1 to 0 to 1 across passes, so case 1 is reached only after slots 0 and 1
          // are filled.
          switch (state)
          {
          case 0:
            decoded[slot] = value;
            slot = 2;
            encoded = "";
            state = 1;
            continue outer;
          case 1:
            decoded[slot] = value;
            z = decoded;
            i = c.class.getSimpleName();
            break outer;
          default:
            decoded[slot] = value;
            encoded = "";
            state = 0;
            slot = 1;
            continue outer;
          }
        }
        decoding = 1;
      }
    }
  }
  
  /**
   * Private, so instances come only from a(); d's constructor receives null.
   */
  private c()
  {
    super(null);
  }
  
  public static synchronized c a()
  {
    if (j_2 == null) {
      j_2 = new c();
    }
    return j_2;
  }
  
  @Override
  final int b()
  {
    // Number of tasks built by the last a(BasicCallback); 0 before that runs or after c().
    return this.k.size();
  }
  
  @Override
  final int b(ab source)
  {
    // Returns 0 when the response or its g() is null, otherwise g().c().
    h.m response = (h.m)source.e();
    if ((response != null) && (response.g() != null)) {
      return response.g().c();
    }
    return 0;
  }
  
  @Override
  final long c(ab source)
  {
    h.m response = (h.m)source.e();
    j.c(i, z[0] + response.c());
    // A zero c() leaves a_4 untouched, so the last non-zero value survives: with a_4 at 42, a
    // response with c() 0 returns 42, and one with c() 50 stores and returns 50.
    if (0L != response.c()) {
      this.a_4 = response.c();
    }
    return this.a_4;
  }
  
  @Override
  final int a(ab source)
  {
    // A null response counts as 0.
    h.m response = (h.m)source.e();
    if (response == null) {
      return 0;
    }
    return response.e();
  }
  
  @Override
  final void a(BasicCallback callback)
  {
    super.a(callback);
    // Resetting e_3 and clearing k first means no task from an earlier batch is restarted or
    // counted again.
    this.e_3.set(0);
    this.k.clear();
    Iterator iterator = this.c_3.values().iterator();
    String key;
    List<h.e> items;
    while (iterator.hasNext())
    {
      // Later responses overwrite a_4, so it ends as the c() of the last response, in c_3's
      // iteration order, whose c() is non-zero.
      h.m response = (h.m)iterator.next();
      if (0L != response.c()) {
        this.a_4 = response.c();
      }
      for (h.a entry : response.g().d())
      {
        // Entries sharing a key, within one response or across several, merge into one task: their
        // item lists are appended to the existing task instead of creating a second one.
        key = entry.c().toStringUtf8();
        items = entry.d();
        c.a task = this.k.get(key);
        if (task != null)
        {
          task.a(items);
        }
        else
        {
          task = new c.a(key, items, this.h);
          this.k.put(key, task);
        }
      }
    }
    // The task count reaches a(int) before any task is started.
    a(this.k.size());
    Iterator taskIterator = this.k.values().iterator();
    while (taskIterator.hasNext()) {
      ((c.a)taskIterator.next()).a();
    }
  }
  
  @Override
  final void c()
  {
    // Runs the base reset first, then drops this batch's tasks.
    super.c();
    this.k.clear();
  }
  
  @Override
  final void a(long id)
  {
    // Proceeds only when b_3 equals a_2.c(); otherwise it calls j.h and returns without touching
    // a_2 or f.
    if (this.b_3 != a_2.c())
    {
      j.h(i, z[1]);
      return;
    }
    j.f(i, z[2] + id);
    a_2.c(a_2.c(), id);
    f.c(b_2.a, id, cn.jpush.im.android.e.d.b());
  }
  
  /**
   * Task for one key: it gathers the h.e items of every entry that shares the key. When run, it
   * delivers one item per c() to a looked-up target and reports a code through c_3.
   */
  private final class a
    extends e
  {
    private static final String[] z;
    /**
     * Items accumulated across merges; the constructor copies the first list into this ArrayList
     * and a(List) appends later ones.
     */
    private List<h.e> d = new ArrayList();
    
    // Decodes the obfuscated string table
    static
    {
      // The first pass fills slot 0 and the second fills slot 1, after which z is assigned.
      String[] decoded = new String[2];
      String encoded = "";
      int state = -1;
      int slot = 0;
      outer:
      while (true)
      {
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int pos;
        int decoding;
        if (length <= 1)
        {
          pos = 0;
          decoding = 1;
        }
        else
        {
          pos = 0;
          decoding = 0;
        }
        while (true)
        {
          if (decoding != 0)
          {
            int keyIndex = pos;
            while (true)
            {
              char ch = chars[pos];
              int keySlot = keyIndex % 5;
              int key = 127;
              switch (keySlot)
              {
              case 0:
                key = 112;
                break;
              case 1:
                key = 20;
                break;
              case 3:
                key = 58;
                break;
              default:
                break;
              }
              chars[pos] = (char)(ch ^ key);
              keyIndex++;
              if (length != 0) {
                break;
              }
              pos = length;
            }
            pos = keyIndex;
            decoding = 0;
            continue;
          }
          if (length <= pos)
          {
            String value = new String(chars).intern();
            if (state != 0)
            {
              decoded[slot] = value;
              encoded = "";
              state = 0;
              slot = 1;
              break;
            }
            decoded[slot] = value;
            z = decoded;
            break outer;
          }
          decoding = 1;
        }
      }
    }
    
    a(String key, List<h.e> items, d.a callback)
    {
      super(key, callback);
      this.d.addAll(items);
    }
    
    final void a(List<h.e> items)
    {
      if (this.d != null) {
        this.d.addAll(items);
      }
    }
    
    @Override
    protected final void a()
    {
      long currentId = a_2.c();
      // Reports 871300 and stops when a_2.c() is 0 or differs from the outer instance's b_3.
      if ((0L == currentId) || (c.this.b_3 != currentId))
      {
        this.c_3.a(871300);
        return;
      }
      j.f(c.i, z[1] + this.b_3 + z[0] + this.d.size());
      // keeps the entry with the highest g() per key
      final Map latest = new HashMap();
      Iterator iterator = this.d.iterator();
      while (iterator.hasNext())
      {
        h.e item = (h.e)iterator.next();
        h.e previous = (h.e)latest.get(item.c());
        // Because the test is a strict >, ties keep the first item seen: for three items sharing
        // c() with g() 3, 5, 5, the first item with g() 5 stays.
        if ((previous == null) || (item.g() > previous.g())) {
          latest.put(item.c(), item);
        }
      }
      String[] parts = this.b_3.split("");
      if (parts.length > 1)
      {
        // targetId ends as the last part whose value differs from currentId, and falls back to
        // currentId when none does: parts 5 and 7 with currentId 5 give 7, parts 5 and 5 give 5.
        Long targetId = Long.valueOf(0L);
        for (String part : parts)
        {
          if (Long.parseLong(part) != currentId) {
            targetId = Long.valueOf(Long.parseLong(part));
          }
        }
        if (0L == targetId.longValue()) {
          targetId = Long.valueOf(currentId);
        }
        final Long resolvedId = targetId;
        n.a(resolvedId.longValue(), new n.b()
        {
          @Override
          public final void gotResult(int code, String message, List<String> values)
          {
            // Code 898002, an empty list or an empty first value all report -100. Otherwise the
            // code is reported unchanged, and only code 0 also delivers latest's values to the
            // target found from the first value and n.b(resolvedId), when that lookup is non-null.
            if ((code != 898002) && (!values.isEmpty()) && (!TextUtils.isEmpty(values.get(0))))
            {
              if ((code == 0) && (!values.isEmpty()))
              {
                String first = values.get(0);
                String second = n.b(resolvedId);
                cn.jpush.im.android.b.c target = cn.jpush.im.android.d.b_2.a().b(first, second);
                if (target != null) {
                  target.a(latest.values());
                }
              }
              c.a.this.c_3.a(code);
              return;
            }
            c.a.this.c_3.a(-100);
          }
        });
        return;
      }
      // A single part is parsed as the id for a direct lookup; delivery is skipped when the lookup
      // returns null, but 0 is reported either way.
      if (parts.length == 1)
      {
        Long singleId = Long.valueOf(Long.parseLong(parts[0]));
        cn.jpush.im.android.b.c target = cn.jpush.im.android.d.b_2.a().b(singleId.longValue());
        if (target != null) {
          target.a(latest.values());
        }
        this.c_3.a(0);
        return;
      }
    }
  }
}
