/*
 * Keeps a list of Info items, which starts as the immutable shared empty list.
 */
package cn.bradevan.news.data;

import com.example.remote.custom.domain.Info;

import java.util.Collections;
import java.util.List;

public class InfoStore {

  private List<Info> infos = Collections.emptyList();

  public List<Info> getInfos() {
    return infos;
  }
}
