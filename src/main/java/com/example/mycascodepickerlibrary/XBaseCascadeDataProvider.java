/*
 * Abstract state holder for a three-level cascading picker. It keeps each level's list, the chosen
 * item per level (b, s, t), the chosen position per level and the active tab. Subclasses supply
 * tab titles and the three adapters. They load each level through a DataReceiver callback: the
 * second level from the chosen B, the third from the chosen S. They present the final trio in
 * showPicker. The update*AdapterData methods push whatever list is stored into the matching
 * adapter, so the list should be set first.
 */
package com.example.mycascodepickerlibrary;

import com.example.mycascodepickerlibrary.adapter.XCascadeBaseAdapter;
import com.example.mycascodepickerlibrary.adapter.XCascadeSecondAdapter;
import com.example.mycascodepickerlibrary.adapter.XCascadeThirdAdapter;
import com.synolio.utils.XListUtils;

import java.util.List;

/**
 * 基类 -- 三级联级
 */
public abstract class XBaseCascadeDataProvider<B, S, T>
{
    /**
     * The chosen item of each level, set directly or by index into the matching list.
     */
    protected B b;
    protected S s;
    protected T t;

    /*当前所在的tab层级*/
    private int tabIndex = 0;

    // 选中的位置
    private int basePosition = -1;
    /**
     * -1 means nothing has been picked at that level yet.
     */
    private int secondPosition = -1;
    private int thirdPosition = -1;

    public int getTabIndex()
    {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex)
    {
        this.tabIndex = tabIndex;
    }

    public B getB()
    {
        return b;
    }

    public void setB(B b)
    {
        this.b = b;
    }

    public void setB(int position)
    {
        // When XListUtils.isBlank reports the list as blank, the selection stays unchanged. An
        // out-of-range position makes List.get throw IndexOutOfBoundsException.
        if (XListUtils.isBlank(baseDataList))
        {
            return;
        }
        this.b = baseDataList.get(position);
    }

    public S getS()
    {
        return s;
    }

    public void setS(int position)
    {
        if (XListUtils.isBlank(secondDataList))
        {
            return;
        }
        this.s = secondDataList.get(position);
    }

    public void setS(S s)
    {
        this.s = s;
    }

    public T getT()
    {
        return t;
    }

    public void setT(T t)
    {
        this.t = t;
    }

    public void setT(int position)
    {
        if (XListUtils.isBlank(thirdDataList))
        {
            return;
        }
        this.t = thirdDataList.get(position);
    }

    /**
     * These lists back setB, setS and setT by position and the update*AdapterData methods.
     */
    private List<B> baseDataList;
    private List<S> secondDataList;
    private List<T> thirdDataList;

    public List<B> getBaseDataList()
    {
        return baseDataList;
    }

    public void setBaseDataList(List<B> baseDataList)
    {
        this.baseDataList = baseDataList;
    }

    public List<S> getSecondDataList()
    {
        return secondDataList;
    }

    public void setSecondDataList(List<S> secondDataList)
    {
        this.secondDataList = secondDataList;
    }

    public List<T> getThirdDataList()
    {
        return thirdDataList;
    }

    public void setThirdDataList(List<T> thirdDataList)
    {
        this.thirdDataList = thirdDataList;
    }

    public void updateBaseAdapterData()
    {
        // Hands the stored list reference to the subclass's adapter.
        getCascadeBaseAdapter().setNewData(baseDataList);
    }

    public void updateSecondAdapterData()
    {
        getCascadeSecondAdapter().setNewData(secondDataList);
    }

    public void updateThirdAdapterData()
    {
        getCascadeThirdAdapter().setNewData(thirdDataList);
    }

    public int getBasePosition()
    {
        return basePosition;
    }

    public void setBasePosition(int basePosition)
    {
        this.basePosition = basePosition;
    }

    public int getSecondPosition()
    {
        return secondPosition;
    }

    public void setSecondPosition(int secondPosition)
    {
        this.secondPosition = secondPosition;
    }

    public int getThirdPosition()
    {
        return thirdPosition;
    }

    public void setThirdPosition(int thirdPosition)
    {
        this.thirdPosition = thirdPosition;
    }

    public void updatePosition(int position)
    {
        // tabIndex 1 updates secondPosition and 2 updates thirdPosition; any other value, such as
        // 0 or 5, updates basePosition.
        if (tabIndex == 1)
        {
            this.secondPosition = position;
        }
        else if (tabIndex == 2)
        {
            this.thirdPosition = position;
        }
        else
        {
            this.basePosition = position;
        }
    }

    /*获取一级TAB*/
    public abstract String getBaseTab();

    /*获取二级TAB*/
    public abstract String getSecondTab();

    /*获取三级TAB*/
    public abstract String getThirdTab();

    /*提供一级列表*/
    public abstract void provideBaseData(DataReceiver<B> receiver);

    /*提供二级列表*/
    public abstract void provideSecondData(B b, DataReceiver<S> receiver);

    /*提供三级列表*/
    public abstract void provideThirdData(S s, DataReceiver<T> receiver);

    /*展示最后的数据，数据是三级已经选中的数据*/
    public abstract void showPicker(B baseInfo, S subBaseInfo, T sub2BaseInfo);

    /*获取第一个适配器*/
    public abstract XCascadeBaseAdapter getCascadeBaseAdapter();

    /*获取第二个适配器*/
    public abstract XCascadeSecondAdapter getCascadeSecondAdapter();

    /*获取第三个适配器*/
    public abstract XCascadeThirdAdapter getCascadeThirdAdapter();

    /**
     * Callback through which the provide* methods return a level's list, so a subclass can load
     * the list asynchronously.
     */
    public interface DataReceiver<D>
    {
        void onReceiver(List<D> list);
    }
}
